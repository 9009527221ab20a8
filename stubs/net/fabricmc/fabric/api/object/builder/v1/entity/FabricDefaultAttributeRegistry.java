package net.fabricmc.fabric.api.object.builder.v1.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1309;

// Stand-in for Fabric API's FabricDefaultAttributeRegistry.
public final class FabricDefaultAttributeRegistry {
    /**
     * A public map of attribute names; Fabric API takes a builder and exposes no map.
     */
    public static final Map<class_1299<?>, Map<String, Double>> ATTRIBUTES = new HashMap<>();

    public static void register(class_1299<? extends class_1309> type, Map<String, Double> attributes) { ATTRIBUTES.put(type, attributes); }
}
