/*
 * Sets up the mod's content: an item built by NetherCursedSwordItem and an entity type for
 * FriendlyBlazeEntity, plus that type's default attributes and an item-group entry for the item.
 * The entity type is registered in a static initializer as soon as the class loads. The item is
 * registered only inside onInitialize, so NETHER_CURSED_SWORD_ITEM is null until Fabric calls that
 * method. The item-group listener and the client initializer both read fields defined here.
 */
package brarovel;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1545;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import brarovel.entity.FriendlyBlazeEntity;
import brarovel.item.NetherCursedSwordItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetherCursedSword implements ModInitializer {

    /**
     * Namespace for both registry identifiers below and the name of the shared logger.
     */
    public static final String MOD_ID = "nether-cursed-sword-xovn72ad";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "brarovel"); // Item's own ID, first param is NamespaceID
    public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID); // Unique key for NETHER_CURSED_SWORD_ITEM

    /**
     * Not final because it is assigned in onInitialize; code that reads it earlier sees null.
     */
    public static class_1792 NETHER_CURSED_SWORD_ITEM; // Our actual item reference

    // Define the EntityType key and instance here
    public static final class_5321<class_1299<?>> FRIENDLY_BLAZE_ENTITY_TYPE_KEY = class_5321.method_29179(
            class_7924.field_41266,
            class_2960.method_60655(MOD_ID, "friendly_blaze")
    );

    /**
     * Registered during class loading; the same key is given to build and to method_39197, so the
     * built type and its registry entry agree.
     */
    public static final class_1299<FriendlyBlazeEntity> FRIENDLY_BLAZE_ENTITY_TYPE = class_2378.method_39197(
            class_7923.field_41177,
            FRIENDLY_BLAZE_ENTITY_TYPE_KEY,
            FabricEntityTypeBuilder.create(class_1311.field_6294, FriendlyBlazeEntity::new)
                    .dimensions(class_4048.method_18385(0.6f, 1.8f)) // Blaze dimensions
                    .trackRangeBlocks(8)
                    .trackedUpdateRate(10)
                    .fireImmune()
                    .build(FRIENDLY_BLAZE_ENTITY_TYPE_KEY)
    );

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Nether Cursed Sword Mod!");

        NETHER_CURSED_SWORD_ITEM = registerItem(
                ITEM_KEY,
                settings -> new NetherCursedSwordItem(settings),
                new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1)
        );

        // The attributes come from class_1545, the superclass of FriendlyBlazeEntity, so the
        // summoned entity gets its parent's attribute values.
        FabricDefaultAttributeRegistry.register(FRIENDLY_BLAZE_ENTITY_TYPE, class_1545.method_26906());

        // The listener is registered after the item is assigned above, so the field is already set
        // whenever the lambda runs.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries ->
                entries.method_45421(NETHER_CURSED_SWORD_ITEM)
        );
    }

    /**
     * Applies the key to the settings before calling the factory, then registers the produced item
     * under that same key and returns the registered instance.
     */
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        class_1792.class_1793 idSpecificSettings = settings.method_63686(key);
        T item = factory.apply(idSpecificSettings);
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
