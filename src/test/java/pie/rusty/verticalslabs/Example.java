package pie.rusty.verticalslabs;

import java.text.DecimalFormat;
import java.util.*;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ModelEvent;

import org.joml.Vector3f;

/** Does the host's part for the slab ids given, then prints each state's quads by the face that culls them. */
public class Example {
    public static void main(String[] args) {
        DecimalFormat format = new DecimalFormat("0.##");
        bake(new LinkedHashMap<>(), args).forEach((state, model) -> {
            System.out.println(BuiltInRegistries.BLOCK.getKey(state.getBlock()) + " " + state.getValue(SlabBlock.TYPE)
                    + " " + state.getValue(SlabProperties.LAYOUT) + " " + model.getClass().getSimpleName());
            BlockModelPart part = parts(model, state).get(0);
            // The copy ends in null, the side of the quads that are never culled.
            for (Direction side : Arrays.copyOf(Direction.values(), 7)) {
                for (BakedQuad quad : part.getQuads(side)) {
                    System.out.println("    " + side + ": " + quad.corners().stream().map(corner -> corner.toString(format)).toList());
                }
            }
        });
    }

    /** Registers each id as a slab, adds a box for each of its states to the models and posts the baking event. */
    public static Map<BlockState, BlockStateModel> bake(Map<BlockState, BlockStateModel> models, String... ids) {
        for (String id : ids) {
            String[] name = id.split(":");
            Block block = BuiltInRegistries.BLOCK.register(new ResourceLocation(name[0], name[1]), new SlabBlock());
            for (SlabType type : SlabType.values()) {
                for (SlabLayout layout : SlabLayout.values()) {
                    models.put(new BlockState(block, Map.of(SlabBlock.TYPE, type, SlabProperties.LAYOUT, layout)),
                            new Box(type == SlabType.TOP ? 0.5f : 0.0f, type == SlabType.BOTTOM ? 0.5f : 1.0f, true, null));
                }
            }
        }
        // As the loader does for an @EventBusSubscriber class.
        var bus = BusBuilder.builder().build();
        bus.register(ModelEventHandler.class);
        bus.post(new ModelEvent.ModifyBakingResult(new ModelBakery.BakingResult(models)));
        return models;
    }

    static List<BlockModelPart> parts(BlockStateModel model, BlockState state) {
        List<BlockModelPart> parts = new ArrayList<>();
        model.collectParts(null, null, state, null, parts);
        return parts;
    }

    /** A box's floor and ceiling, culled on their side where they lie on the block's edge. */
    record Box(float bottom, float top, boolean useAmbientOcclusion, TextureAtlasSprite particleIcon) implements BlockStateModel, BlockModelPart {
        @Override
        public List<BakedQuad> getQuads(Direction side) {
            return List.of(bottom, top).stream().filter(y -> side == (y == 0.0f ? Direction.DOWN : y == 1.0f ? Direction.UP : null))
                    .map(y -> new BakedQuad(List.of(new Vector3f(0, y, 0), new Vector3f(0, y, 1), new Vector3f(1, y, 1), new Vector3f(1, y, 0))))
                    .toList();
        }

        @Override
        public void collectParts(BlockAndTintGetter level, BlockPos pos, BlockState state, RandomSource random, List<BlockModelPart> parts) {
            parts.add(this);
        }
    }
}
