/*
 * Runs on the client after model baking and replaces the baked model of each block state that
 * isSlabModel accepts with a VerticalSlabBakedModel wrapping it, writing into the baking result's
 * own map.
 */
package pie.rusty.verticalslabs;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.BlockStateModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ModelEventHandler {

    @SubscribeEvent
    public static void onModifyBakingResult(ModelEvent.ModifyBakingResult event) {
        Map<BlockState, BlockStateModel> models = event.getBakingResult().blockStateModels();

        // Just loop over a copy of the keys
        for (BlockState state : new HashMap<>(models).keySet()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());

            if (isSlabModel(id)) {
                BlockStateModel original = models.get(state);
                // The instanceof check keeps a model from being wrapped twice if this handler
                // meets an entry that is already wrapped.
                if (original != null && !(original instanceof VerticalSlabBakedModel)) {
                    models.put(state, new VerticalSlabBakedModel(original));
                }
            }
        }
    }

    private static boolean isSlabModel(ResourceLocation id) {
        // Blocks in this namespace are skipped; otherwise, for example, minecraft:oak_slab passes
        // and any path containing double is rejected.
        if (id.getNamespace().equals("rustys_vertical_slabs"))
            return false;

        return id.getPath().contains("_slab") && !id.getPath().contains("double");
    }
}
