package net.minecraft;

import java.util.Map;

// Stand-in for Minecraft's BlazeEntity and its default attributes.
public class class_1545 extends class_1588 {
    public class_1545(class_1299<? extends class_1545> type, class_1937 world) { super(type, world); }

    public static Map<String, Double> method_26906() { return Map.of("attack_damage", 6.0, "movement_speed", 0.23, "follow_range", 48.0); }
}
