// Stand-in for NeoForge's QuadTransformers.
package net.neoforged.neoforge.client.model;

import com.mojang.math.Transformation;

import net.minecraft.client.renderer.block.model.BakedQuad;

import org.joml.Vector3f;

public class QuadTransformers {
    public interface IQuadTransformer {
        BakedQuad process(BakedQuad quad);
    }

    /**
     * Moves only corners; NeoForge's also turns normals.
     */
    public static IQuadTransformer applying(Transformation transformation) {
        return quad -> new BakedQuad(quad.corners().stream()
                .map(corner -> transformation.getMatrix().transformPosition(corner, new Vector3f())).toList());
    }
}
