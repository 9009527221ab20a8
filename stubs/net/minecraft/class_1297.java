package net.minecraft;

import java.util.UUID;

// Stand-in for Minecraft's Entity.
public class class_1297 {
    private final class_1937 world;
    private final class_4048 dimensions;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    public int fireTicks;
    private boolean removed;

    public class_1297(class_4048 dimensions, class_1937 world) { this.dimensions = dimensions; this.world = world; }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double scale) { return y + dimensions.height() * scale; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_5858(class_1297 other) { double dx = x - other.x, dy = y - other.y, dz = z - other.z; return dx * dx + dy * dy + dz * dz; }
    public boolean method_5805() { return !removed; }
    public void method_31472() { removed = true; }
    /**
     * Tick, save and load are empty here; Minecraft's Entity counts down burning on tick and
     * stores its UUID and position in NBT.
     */
    public void method_5773() {}
    public void method_5639(float seconds) { fireTicks = (int) (seconds * 20); }
    public void method_5652(class_2487 nbt) {}
    public void method_5749(class_2487 nbt) {}
    public class_238 method_5829() { double w = dimensions.width() / 2; return new class_238(x - w, y, z - w, x + w, y + dimensions.height(), z + w); }
}
