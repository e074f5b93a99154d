// Stand-in for NeoForge's DelegateBlockStateModel.
package net.neoforged.neoforge.client.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;

public abstract class DelegateBlockStateModel implements BlockStateModel {
    protected final BlockStateModel delegate;

    protected DelegateBlockStateModel(BlockStateModel delegate) {
        this.delegate = delegate;
    }

    @Override
    public void collectParts(BlockAndTintGetter level, BlockPos pos, BlockState state, RandomSource random, List<BlockModelPart> parts) {
        delegate.collectParts(level, pos, state, random, parts);
    }

    /**
     * Unlike NeoForge's, particleIcon(level, pos, state) isn't forwarded, so the delegate's
     * override of it is skipped.
     */
    @Override
    public TextureAtlasSprite particleIcon() {
        return delegate.particleIcon();
    }
}
