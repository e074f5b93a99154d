/*
 * Turns slab models on their side for block states whose LAYOUT property is vertical, and passes
 * horizontal and double slabs through to the wrapped model. collectParts builds a rotation about
 * the block centre from the layout, gathers the wrapped model's parts and wraps each one in a
 * RotatingSlabModelPart. That part rotates all its quads once, when it is constructed, and files
 * side-culled quads under their new faces. The particle icon comes from the wrapped model for that
 * position and is shared by every rotated part.
 */
package pie.rusty.verticalslabs;

import com.mojang.math.Transformation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockModelPart;
import net.minecraft.client.renderer.block.model.BlockStateModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.neoforged.neoforge.client.model.DelegateBlockStateModel;
import net.neoforged.neoforge.client.model.QuadTransformers;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class VerticalSlabBakedModel extends DelegateBlockStateModel {
    public VerticalSlabBakedModel(BlockStateModel originalModel) {
        super(originalModel);
    }

    @Override
    public void collectParts(BlockAndTintGetter level, BlockPos pos, BlockState state, RandomSource random, List<BlockModelPart> parts) {
        // States without LAYOUT, including a null state, render exactly as the wrapped model does.
        if (state == null || !state.hasProperty(SlabProperties.LAYOUT)) {
            super.collectParts(level, pos, state, random, parts);
            return;
        }

        SlabLayout layout = state.getValue(SlabProperties.LAYOUT);
        // getValue needs SlabBlock.TYPE to be present, so any state carrying LAYOUT must also be a
        // slab state.
        SlabType slabType = state.getValue(SlabBlock.TYPE);

        if (layout == SlabLayout.HORIZONTAL || slabType == SlabType.DOUBLE) {
            super.collectParts(level, pos, state, random, parts);
            return;
        }

        // The Z turn stands the half upright, and the Y turn then picks which side it faces.
        // A top half lands in the far half, with its outer face on the block's edge.
        float zRotationDegrees = 90.0f;
        float yRotationDegrees = 0.0f;

        // VERTICAL_X turns the upright half a half turn about Y and VERTICAL_Z a quarter turn; any
        // other layout that reaches here keeps 0.
        if (layout == SlabLayout.VERTICAL_X) {
            yRotationDegrees = 180.0f;
        } else if (layout == SlabLayout.VERTICAL_Z) {
            yRotationDegrees = 90.0f;
        }

        List<BlockModelPart> rawParts = new ArrayList<>();
        delegate.collectParts(level, pos, state, random, rawParts);

        TextureAtlasSprite particleIcon = delegate.particleIcon(level, pos, state);

        // Translating to the centre, rotating, then translating back pivots the model about (0.5,
        // 0.5, 0.5), so the rotated half stays inside the block's unit cube instead of swinging
        // around the origin corner.
        Matrix4f pivotMatrix = new Matrix4f()
                .translate(0.5f, 0.5f, 0.5f)
                .rotate(new Quaternionf()
                        .rotationY((float) Math.toRadians(yRotationDegrees))
                        .rotateZ((float) Math.toRadians(zRotationDegrees)))
                .translate(-0.5f, -0.5f, -0.5f);

        Transformation transformation = new Transformation(pivotMatrix);

        for (BlockModelPart rawPart : rawParts) {
            parts.add(new RotatingSlabModelPart(rawPart, transformation, particleIcon));
        }
    }

    private static class RotatingSlabModelPart implements BlockModelPart {
        private final BlockModelPart parentPart;
        private final TextureAtlasSprite particleIcon;

        private final List<BakedQuad> unculledQuads = new ArrayList<>();
        private final List<List<BakedQuad>> culledQuadsLists = new ArrayList<>(6);

        public RotatingSlabModelPart(BlockModelPart parentPart, Transformation transformation, TextureAtlasSprite particleIcon) {
            this.parentPart = parentPart;
            this.particleIcon = particleIcon;

            // One list per direction, indexed by get3DDataValue (0 to 5), must exist before
            // getQuads indexes into them; a face with no quads gives an empty list.
            for (int i = 0; i < 6; i++) {
                culledQuadsLists.add(new ArrayList<>());
            }

            Matrix4f forwardMatrix = new Matrix4f(transformation.getMatrix());

            // Quads with no cull face stay unculled after rotation; only their geometry changes.
            for (BakedQuad quad : parentPart.getQuads(null)) {
                unculledQuads.add(QuadTransformers.applying(transformation).process(quad));
            }

            for (Direction originalDirection : Direction.values()) {
                List<BakedQuad> originalQuads = parentPart.getQuads(originalDirection);
                if (originalQuads.isEmpty()) continue;

                // Culled quads are filed under the face they point to after rotation, so neighbour
                // culling hides the right faces. For a top VERTICAL_X slab, quads culled on UP end
                // up under EAST.
                Direction newRenderSide = Direction.rotate(forwardMatrix, originalDirection);
                int targetIndex = newRenderSide.get3DDataValue();

                for (BakedQuad quad : originalQuads) {
                    culledQuadsLists.get(targetIndex).add(QuadTransformers.applying(transformation).process(quad));
                }
            }
        }

        @Override
        public TextureAtlasSprite particleIcon() {
            return this.particleIcon;
        }

        @Override
        public boolean useAmbientOcclusion() {
            return parentPart.useAmbientOcclusion();
        }

        @Override
        public List<BakedQuad> getQuads(@Nullable Direction side) {
            // Returns the internal lists directly, so callers get the pre-rotated quads without
            // any copying.
            if (side == null) return unculledQuads;
            return culledQuadsLists.get(side.get3DDataValue());
        }
    }
}
