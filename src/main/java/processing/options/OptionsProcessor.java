/*
 * An annotation processor that declares the options debug and verify, checks a condition through
 * Utils.require when it is built, and does no work in any round.
 */
package processing.options;

import com.google.common.collect.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedOptions;
import javax.lang.model.element.TypeElement;

import util.Utils;

@SupportedOptions({"debug", "verify"})
public class OptionsProcessor extends AbstractProcessor {
  public final List<String> messages = Collections.synchronizedList(new ArrayList<String>());

  public OptionsProcessor() {
    Utils.require(new g_2<>(12).isEmpty());
  }

  @Override
  public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
    // Returning false leaves every annotation of the round unclaimed, so other processors still
    // see them.
    return false;
  }
}
