/*
 * Runs Example.bake, which registers slab blocks, fills a map with Example.Box models and posts
 * ModifyBakingResult to ModelEventHandler, then checks which states come back wrapped in
 * VerticalSlabBakedModel and where the quads of wrapped vertical slabs land.
 */
package pie.rusty.verticalslabs;

import static org.junit.Assert.assertEquals;

import java.util.*;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;

import org.joml.Vector3f;
import org.junit.Test;

public class VerticalSlabsTest {
    @Test
    public void wrapsSingleSlabsOnce() {
        // The LinkedHashMap keeps insertion order, so indices 0 to 8 are andesite_slab's nine
        // states (three types times three layouts), then nine for each later id.
        var models = Example.bake(new LinkedHashMap<>(), "minecraft:andesite_slab", "minecraft:stone", "minecraft:double_stone_slab", "rustys_vertical_slabs:oak_slab");
        var wrapped = new ArrayList<>(models.values());
        // With no ids, bake only posts the event again on the same map, and the values must
        // compare equal to the first pass, so wrapped models are not wrapped again.
        Example.bake(models);
        assertEquals(wrapped, new ArrayList<>(models.values()));
        for (int i = 0; i < wrapped.size(); i++) {
            // Only andesite_slab's states, its horizontal and double ones included, are expected
            // wrapped; the stone, double_stone_slab and rustys_vertical_slabs ids keep their
            // boxes.
            assertEquals(i < 9, wrapped.get(i) instanceof VerticalSlabBakedModel);
        }
    }

    @Test
    public void turnsSingleVerticalSlabs() {
        Example.bake(new HashMap<>(), "minecraft:oak_slab").forEach((state, model) -> {
            BlockModelPart part = Example.parts(model, state).get(0);
            SlabLayout layout = state.getValue(SlabProperties.LAYOUT);
            // Horizontal and double states must keep their Box, so only top and bottom vertical
            // states reach the checks below.
            assertEquals(layout == SlabLayout.HORIZONTAL || state.getValue(SlabBlock.TYPE) == SlabType.DOUBLE, part instanceof Example.Box);
            if (part instanceof Example.Box) {
                return;
            }
            boolean top = state.getValue(SlabBlock.TYPE) == SlabType.TOP;
            // The inner face lies at 0.5, the outer one on the edge that culls it.
            Direction edge = layout == SlabLayout.VERTICAL_X ? (top ? Direction.EAST : Direction.WEST) : (top ? Direction.SOUTH : Direction.NORTH);
            for (Direction side : new Direction[] {null, edge}) {
                assertEquals(1, part.getQuads(side).size());
                for (Vector3f corner : part.getQuads(side).get(0).corners()) {
                    // For example, BOTTOM VERTICAL_X starts as Box(0, 0.5): its floor at y 0,
                    // culled DOWN, must end at x 0 culled WEST, and its unculled ceiling at x 0.5;
                    // the tolerance absorbs float rounding.
                    assertEquals(side == null ? 0.5f : top ? 1.0f : 0.0f, layout == SlabLayout.VERTICAL_X ? corner.x : corner.z, 0.0001f);
                }
            }
        });
        var box = new Example.Box(0.0f, 0.5f, true, null);
        var noLayout = new BlockState(new SlabBlock(), Map.of(SlabBlock.TYPE, SlabType.BOTTOM));
        // A state without the layout property must get the wrapped box back unchanged; Box is a
        // record, so the list compares by its values.
        assertEquals(List.of(box), Example.parts(new VerticalSlabBakedModel(box), noLayout));
    }
}
