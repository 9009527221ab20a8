/*
 * Boots the mod the way the loader would: it reads entrypoint class names from the bundled
 * fabric.mod.json and runs every main entrypoint before any client one. It then reads back what
 * those entrypoints registered and plays a scripted fight: sword hits by a player on a blaze, a
 * save and reload of one friendly blaze, and 1200 world ticks. Optional arguments give the hit
 * count (default 8) and the world seed (default 1).
 */
import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

import brarovel.NetherCursedSword;
import brarovel.entity.FriendlyBlazeEntity;

// Does the host's part: starts the mod as Fabric Loader does, then runs one fight.
public class Host {
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints = new Gson().fromJson(new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class).getAsJsonObject("entrypoints");
        // Each listed name needs a public no-argument constructor and must implement the interface
        // it is cast to; otherwise the reflection or the cast throws.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();

        // Must come after the entrypoint loops, which fill the registries read here and below.
        class_1792 sword = class_7923.field_41178.get(class_2960.method_60655(NetherCursedSword.MOD_ID, "brarovel"));
        System.out.println(sword + " in Combat tab: " + new ItemGroupEvents.Entries(class_7706.field_40202).contains(sword));
        System.out.println("Renderer: " + EntityRendererRegistry.FACTORIES.get(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE).create(new class_5617.class_5618()));
        sword.method_67187(new class_1799(sword), null, null, System.out::println, null);

        class_3218 world = new class_3218(args.length > 1 ? Long.parseLong(args[1]) : 1);
        class_1657 player = new class_1657(world);
        class_1545 mob = new class_1545(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE, world);
        mob.method_5814(4, 0, 0);
        world.method_8649(player);
        world.method_8649(mob);
        for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 8; i > 0; i--) sword.method_7873(new class_1799(sword), mob, player);
        System.out.println("Player " + player.method_5667() + ", mob fire ticks " + mob.fireTicks);
        List<FriendlyBlazeEntity> blazes = world.entities.stream().filter(FriendlyBlazeEntity.class::isInstance).map(FriendlyBlazeEntity.class::cast).toList();
        blazes.forEach(blaze -> System.out.println("Blaze: owner " + blaze.getOwnerUuid() + ", target is mob: " + (blaze.method_5968() == mob)));
        if (!blazes.isEmpty()) {
            class_2487 nbt = new class_2487();
            blazes.get(0).method_5652(nbt);
            FriendlyBlazeEntity loaded = new FriendlyBlazeEntity(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE, world);
            loaded.method_5749(nbt);
            // A fresh compound makes the printed lifetime come from the loaded blaze rather than
            // the original's save; -1 means the key was not written.
            loaded.method_5652(nbt = new class_2487());
            System.out.println("Loaded: owner " + loaded.getOwnerUuid() + ", lifetime " + nbt.method_68083("BlazeLifetime", -1));
        }

        for (int tick = 0; tick < 1200; tick++) {
            // Ticks a copy because a tick can add fireballs, and adding to the live list inside
            // its forEach throws ConcurrentModificationException.
            List.copyOf(world.entities).forEach(class_1297::method_5773);
            world.entities.removeIf(entity -> !entity.method_5805());
        }
        System.out.println("Fireballs: " + world.entities.stream().filter(class_1677.class::isInstance).count() + ", blazes: " + blazes.stream().filter(class_1297::method_5805).count());
    }
}
