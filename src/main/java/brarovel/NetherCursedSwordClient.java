/*
 * Client-side setup: registers class_878 as the renderer for FRIENDLY_BLAZE_ENTITY_TYPE, built
 * from the context Fabric supplies, then logs that this initializer ran.
 */
package brarovel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_5617;
import net.minecraft.class_878;

/**
 * Marks the class as client-only for Fabric's environment handling.
 */
@Environment(EnvType.CLIENT)
public class NetherCursedSwordClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

        // Register the entity renderer for our Friendly Blaze using Fabric's API
        EntityRendererRegistry.register(NetherCursedSword.FRIENDLY_BLAZE_ENTITY_TYPE,
                (class_5617.class_5618 context) ->
                        new class_878(context)
        );

        NetherCursedSword.LOGGER.info("Nether Cursed Sword Mod Client Initializer loaded.");
    }
}
