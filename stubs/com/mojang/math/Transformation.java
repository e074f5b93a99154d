// Stand-in for Minecraft's Transformation.
package com.mojang.math;

import org.joml.Matrix4f;

public record Transformation(Matrix4f getMatrix) {
}
