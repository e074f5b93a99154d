// Stand-in for Minecraft's BlockModelPart.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;

public interface BlockModelPart {
    List<BakedQuad> getQuads(Direction side);

    boolean useAmbientOcclusion();

    TextureAtlasSprite particleIcon();
}
