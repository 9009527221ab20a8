package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// Stand-in for Minecraft's NbtCompound.
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_10582(String key, String value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public Optional<String> method_10558(String key) { return values.get(key) instanceof String s ? Optional.of(s) : Optional.empty(); }
    public int method_68083(String key, int fallback) { return values.get(key) instanceof Integer i ? i : fallback; }
}
