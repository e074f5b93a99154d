// Stand-in for Minecraft's BakedQuad: only its corners.
package net.minecraft.client.renderer.block.model;

import java.util.List;

import org.joml.Vector3f;

public record BakedQuad(List<Vector3f> corners) {
}
