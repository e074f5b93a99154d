// Stand-in for NeoForge's ModelEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.resources.model.ModelBakery.BakingResult;
import net.neoforged.bus.api.Event;

public class ModelEvent {
    public static class ModifyBakingResult extends Event {
        private final BakingResult bakingResult;

        public ModifyBakingResult(BakingResult bakingResult) {
            this.bakingResult = bakingResult;
        }

        public BakingResult getBakingResult() {
            return bakingResult;
        }
    }
}
