/*
 * Client setup that links the nightmare model layer to its model data and the nightmare type to
 * its renderer; reading NightmareMod.NIGHTMARE loads that class, which registers the type.
 */
package net.landevia.nightmare;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.landevia.nightmare.entity.client.nightmare.shadow.*;

public class NightmareModClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(NightmareModel.NIGHTMARE, NightmareModel::getTexturedModelData);
        EntityRendererRegistry.register(NightmareMod.NIGHTMARE, NightmareRenderer::new);
    }
}
