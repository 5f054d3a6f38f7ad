/*
 * Combines several jsoup evaluators into one, keeping them in a shared list whose size is cached
 * in evaluatorCount. OrEvaluator matches when any part matches and prints its parts joined by
 * commas, as in "a, b". AndEvaluator matches only when every part matches and prints them with
 * nothing between, as in "div.x". Both constructors fill the list and then call updateCount,
 * because the match loops read the cached count and not the list size.
 */
package app.jsoup.selector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

import org.jsoup.internal.StringUtil;

public abstract class CombiningEvaluator extends Evaluator {
    /**
     * Parts in the order given. After any change to this list, updateCount must run, or matches
     * will skip added parts or index past removed ones.
     */
    public final ArrayList<Evaluator> evaluators = new ArrayList<>();
    public int evaluatorCount = 0;

    public static final class OrEvaluator extends CombiningEvaluator {
        public OrEvaluator(Evaluator... parts) {
            List<Evaluator> list = Arrays.asList(parts);
            if (this.evaluatorCount > 1) {
                this.evaluators.add(new AndEvaluator(list));
            } else {
                this.evaluators.addAll(list);
            }
            updateCount();
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Stops at the first part that matches. With no parts the loop is skipped and the
            // result is false.
            for (int i = 0; i < this.evaluatorCount; i++) {
                if (this.evaluators.get(i).matches(root, element)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public String toString() {
            return StringUtil.join(this.evaluators, ", ");
        }

        public OrEvaluator() {
        }
    }

    public static final class AndEvaluator extends CombiningEvaluator {
        public AndEvaluator(Collection<Evaluator> collection) {
            this.evaluators.addAll(collection);
            updateCount();
        }

        @Override
        public boolean matches(Element root, Element element) {
            // Checks parts from last to first and stops at the first failure. With no parts the
            // result is true, so an empty And matches every element.
            for (int i = this.evaluatorCount - 1; i >= 0; i--) {
                if (!this.evaluators.get(i).matches(root, element)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return StringUtil.join(this.evaluators, "");
        }

        public AndEvaluator(Evaluator... parts) {
            this(Arrays.asList(parts));
        }
    }

    public void updateCount() {
        this.evaluatorCount = this.evaluators.size();
    }
}
