// Stand-in for Minecraft's AbstractBlock and its Settings, which keep what a block is made of.
package net.minecraft;

public abstract class class_4970 {
    public final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public static class class_2251 {
        public float strength;
        public class_2498 sounds;
        public boolean opaque = true;
        public class_3619 pistonBehavior;
    }
}
