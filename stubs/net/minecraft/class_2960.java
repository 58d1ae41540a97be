// Stand-in for Minecraft's Identifier, "namespace:path".
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace, path); }

    /** Parses "namespace:path" ("minecraft" when there is no namespace); null when it is not a valid identifier. */
    public static class_2960 method_12829(String id) {
        String[] parts = id.contains(":") ? id.split(":", 2) : new String[] {"minecraft", id};
        return parts[0].matches("[a-z0-9_.-]*") && parts[1].matches("[a-z0-9_./-]*") ? new class_2960(parts[0], parts[1]) : null;
    }

    public String method_12832() { return path; }

    @Override public String toString() { return namespace + ":" + path; }
}
