package net.fabricmc.fabric.api.object.builder.v1.entity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_4048;
import net.minecraft.class_5321;

// Stand-in for Fabric API's FabricEntityTypeBuilder.
public final class FabricEntityTypeBuilder<T extends class_1297> {
    private final class_1299<T> type = new class_1299<>();

    private FabricEntityTypeBuilder(class_1311 spawnGroup, class_1299.class_4049<T> factory) { type.spawnGroup = spawnGroup; type.factory = factory; }

    public static <T extends class_1297> FabricEntityTypeBuilder<T> create(class_1311 spawnGroup, class_1299.class_4049<T> factory) { return new FabricEntityTypeBuilder<>(spawnGroup, factory); }

    public FabricEntityTypeBuilder<T> dimensions(class_4048 dimensions) { type.dimensions = dimensions; return this; }
    public FabricEntityTypeBuilder<T> trackRangeBlocks(int range) { type.trackRange = range; return this; }
    public FabricEntityTypeBuilder<T> trackedUpdateRate(int rate) { type.trackedUpdateRate = rate; return this; }
    public FabricEntityTypeBuilder<T> fireImmune() { type.fireImmune = true; return this; }
    /**
     * Ignores the key and returns the same type object on every call, while Fabric API builds a
     * new EntityType.
     */
    public class_1299<T> build(class_5321<class_1299<?>> key) { return type; }
}
