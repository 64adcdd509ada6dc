// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Component displayName;
	private final Supplier<ItemStack> iconGenerator;
	private final DisplayItemsGenerator displayItemsGenerator;
	private List<ItemStack> displayItems = List.of();

	CreativeModeTab(Builder builder) {
		this.displayName = builder.displayName;
		this.iconGenerator = builder.iconGenerator;
		this.displayItemsGenerator = builder.displayItemsGenerator;
	}

	public Component getDisplayName() {
		return this.displayName;
	}

	public ItemStack getIconItem() {
		// Called on every request here; Minecraft creates the icon once and keeps it.
		return this.iconGenerator.get();
	}

	/** Host: runs the display items generator, as the client does when it builds the tabs. */
	public void buildContents(ItemDisplayParameters parameters) {
		List<ItemStack> items = new ArrayList<>();
		// Duplicates are kept here; Minecraft throws on a stack added twice and skips disabled
		// features.
		this.displayItemsGenerator.accept(parameters, item -> items.add(new ItemStack(item)));
		this.displayItems = List.copyOf(items);
	}

	public List<ItemStack> getDisplayItems() {
		return this.displayItems;
	}

	public record ItemDisplayParameters(boolean hasPermissions) {
	}

	@FunctionalInterface
	public interface Output {
		void accept(ItemLike item);
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public static class Builder {
		private Component displayName = Component.empty();
		private Supplier<ItemStack> iconGenerator = () -> ItemStack.EMPTY;
		private DisplayItemsGenerator displayItemsGenerator = (parameters, output) -> {
		};

		public Builder title(Component displayName) {
			this.displayName = displayName;
			return this;
		}

		public Builder icon(Supplier<ItemStack> iconGenerator) {
			this.iconGenerator = iconGenerator;
			return this;
		}

		public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
			this.displayItemsGenerator = displayItemsGenerator;
			return this;
		}

		public CreativeModeTab build() {
			return new CreativeModeTab(this);
		}
	}
}
