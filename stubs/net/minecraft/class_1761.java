// Stand-in for Minecraft's ItemGroup: a title, an icon and the entries its collector gives when it is shown.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 title;
    public final Supplier<class_1799> icon;
    private final Collector collector;

    class_1761(Builder builder) { title = builder.title; icon = builder.icon; collector = builder.collector; }

    /** What the tab lists when the game shows it. */
    public List<class_1799> show() {
        Entries entries = new Entries();
        collector.accept(null, entries);
        return entries.stacks;
    }

    public interface Collector { void accept(Object displayContext, Entries entries); }

    public static class Entries {
        final List<class_1799> stacks = new ArrayList<>();

        public void method_45420(class_1799 stack) { stacks.add(stack); }
    }

    public static class Builder {
        class_2561 title;
        Supplier<class_1799> icon;
        Collector collector;

        public Builder method_47321(class_2561 title) { this.title = title; return this; }

        public Builder method_47320(Supplier<class_1799> icon) { this.icon = icon; return this; }

        public Builder method_47317(Collector collector) { this.collector = collector; return this; }

        public class_1761 method_47324() { return new class_1761(this); }
    }
}
