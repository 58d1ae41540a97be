// Stand-in for Minecraft's RenderLayer.
package net.minecraft;

public enum class_1921 {
    cutout;

    public static class_1921 method_23581() { return cutout; }
}
