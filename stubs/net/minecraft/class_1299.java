package net.minecraft;

// Stand-in for Minecraft's EntityType.
public class class_1299<T extends class_1297> {
    public class_4049<T> factory;
    public class_1311 spawnGroup;
    public class_4048 dimensions;
    public int trackRange, trackedUpdateRate;
    public boolean fireImmune;

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
