package parser;

import block.BlockParserFactory;

import delimiter.DelimiterProcessor;

import extension.Extension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import node.Block;

import org.commonmark.internal.g_2;
import org.commonmark.internal.l_2;

import rxadapter.ResponseCache;

/**
 * Holds the block parser factories, post processors and delimiter processors
 * collected by a {@link Builder}.
 */
public class Parser {

    public final List<BlockParserFactory> blockParserFactories;
    public final ParserComponent state;
    public final List<PostProcessor> postProcessors;

    public final List<DelimiterProcessor> delimiterProcessors;

    /**
     * Builder factories go first, then one per enabled block type, so the builder's own factories
     * always come earlier in the list.
     */
    public Parser(Builder builder) {
        List<BlockParserFactory> blockParserFactories = builder.blockParserFactories;
        Set<Class<? extends Block>> enabledBlockTypes = builder.enabledBlockTypes;
        Set<Class<? extends Block>> coreBlockTypes = g_2.p;
        List<BlockParserFactory> list = new ArrayList<>();
        list.addAll(blockParserFactories);
        // Add the factory registered for each enabled block type.
        for (Class<? extends Block> enabledBlockType : enabledBlockTypes){
            list.add(g_2.q.get(enabledBlockType));
        }
        this.blockParserFactories = list;
        this.state = new ParserState(builder);
        // The builder's lists are shared, not copied, so adding to the builder later also changes
        // this parser's lists.
        this.postProcessors = builder.postProcessors;
        this.delimiterProcessors = builder.delimiterProcessors;
        // 18 is stored as the type tag through ResponseCache's three-argument constructor.
        ResponseCache context = new ResponseCache(this.delimiterProcessors, Collections.emptyMap(), 18);
        // The created inline parser itself is not kept.
        new l_2(context);
    }

    /**
     * Extension for {@link Parser}.
     */
    public interface ParserExtension extends Extension {
        void extend(Builder parserBuilder);
    }

    /**
     * Builder for configuring a {@link Parser}.
     */
    public static class Builder {

        public final List<BlockParserFactory> blockParserFactories = new ArrayList<>();
        public final List<DelimiterProcessor> delimiterProcessors = new ArrayList<>();
        public final List<PostProcessor> postProcessors = new ArrayList<>();
        /**
         * Starts as the same set object as g_2.p; assign a new set rather than mutating this one,
         * or g_2.p changes too.
         */
        public Set<Class<? extends Block>> enabledBlockTypes = g_2.p;

        /**
         * @param extensions extensions to use on this parser
         * @return {@code this}
         */
        public Builder extensions(Iterable<? extends Extension> extensions) {
            // A null iterable throws here; extensions that are not ParserExtension are skipped
            // without error.
            Objects.requireNonNull(extensions, "extensions must not be null");
            for (Extension extension : extensions) {
                if (extension instanceof ParserExtension) {
                    ParserExtension parserExtension = (ParserExtension) extension;
                    // Extensions run in iteration order, which sets the order of whatever they add
                    // to the builder lists.
                    parserExtension.extend(this);
                }
            }
            return this;
        }
    }
}
