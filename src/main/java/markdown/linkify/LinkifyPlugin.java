/*
 * Adds automatic link detection to Markwon rendering. configure locates the o_2 plugin in the
 * registry and appends a handler to its list a, and that handler's onTextAdded then receives text
 * together with its start position. The handler runs a link finder over a copy of the text and,
 * for each URLSpan found, sets a span made by the registered p_2 factory on the shared builder at
 * the matching offsets. The useSafeLinkify flag, fixed at construction, picks which link finder is
 * used.
 */
package markdown.linkify;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.text.util.Linkify;

import dq.p_2;

import io.noties.markwon.core.CoreProps;

import yl.i_2;
import yl.k_2;
import yl.l_2;
import yl.q_2;
import yl.r_2;
import yl.s_2;

import zl.o_2;

public class LinkifyPlugin extends yl.a_2 {
    /**
     * Linkify mask of the link kinds to detect, passed unchanged to the handler's addLinks.
     */
    public final int mask;
    public final boolean useSafeLinkify;

    public static class LinkifyHandler implements o_2.a_2 {
        public final int mask;

        public LinkifyHandler(int i) {
            this.mask = i;
        }

        public boolean addLinks(Spannable spannable, int i) {
            return Linkify.addLinks(spannable, i);
        }

        @Override // zl.o_2.a_2
        public void onTextAdded(l_2 visitor, String text, int start) {
            yl.o_2 visitorImpl = (yl.o_2) visitor;
            // When no factory is registered for p_2, this text gets no link spans at all.
            r_2 spanFactory = ((k_2) visitorImpl.i.g).a.get(p_2.class);
            if (spanFactory == null) {
                return;
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            // When addLinks reports false, nothing is applied for this text.
            if (addLinks(spannableStringBuilder, this.mask)) {
                URLSpan[] spans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
                if (spans != null && spans.length > 0) {
                    androidx.lifecycle.r_2 renderProps = visitorImpl.j;
                    s_2 spannableBuilder = visitorImpl.k;
                    for (URLSpan span : spans) {
                        CoreProps.e.b(renderProps, span.getURL());
                        // Offsets in the copy start at 0, so start is added to them. A link at
                        // 4–15 in text added at position 10 is applied at 14–25. Each span's URL
                        // goes with renderProps to CoreProps.e.b before the factory receives
                        // renderProps, so that call must stay first.
                        s_2.c(spannableBuilder, spanFactory.a(visitorImpl.i, renderProps), spannableStringBuilder.getSpanStart(span) + start, spannableStringBuilder.getSpanEnd(span) + start);
                    }
                }
            }
        }
    }

    public static class SafeLinkifier extends LinkifyHandler {
        public SafeLinkifier(int mask) {
            super(mask);
        }

        /**
         * Only the link finder changes here; span handling is inherited unchanged.
         */
        @Override // markdown.linkify.LinkifyPlugin.LinkifyHandler
        public boolean addLinks(Spannable spannable, int i) {
            return k0.b_2.a(spannable, i);
        }
    }

    public LinkifyPlugin(int i, boolean z) {
        this.mask = i;
        this.useSafeLinkify = z;
    }

    @Override // yl.a_2, yl.i_2
    public void configure(i_2.a_2 builder) {
        q_2 registry = (q_2) builder;
        // The o_2 plugin is looked up in registry.b first. If only registry.a holds it, it is
        // passed to registry.a(plugin). If neither holds it, configure throws and lists
        // registry.a.
        i_2 plugin = q_2.b(registry.b, o_2.class);
        if (plugin == null) {
            plugin = q_2.b(registry.a, o_2.class);
            if (plugin == null) {
                throw new IllegalStateException(android.support.v4.media.b_2.b("Requested plugin is not added: ")
                        .append(o_2.class.getName()).append(", plugins: ").append(registry.a).toString());
            }
            registry.a(plugin);
        }
        o_2 corePlugin = (o_2) plugin;
        LinkifyHandler linkifyHandler = this.useSafeLinkify ? new SafeLinkifier(this.mask) : new LinkifyHandler(this.mask);
        corePlugin.a.add(linkifyHandler);
    }
}
