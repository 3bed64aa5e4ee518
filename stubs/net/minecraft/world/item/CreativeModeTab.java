// Stand-in for Minecraft's CreativeModeTab (not the real game): a title, an icon, the items it shows and the tabs it sits before.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	public final Component title;
	public final Supplier<ItemStack> icon;
	public final List<ResourceLocation> tabsBefore;
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(Builder builder) {
		title = builder.title;
		icon = builder.icon;
		tabsBefore = builder.tabsBefore;
		generator = builder.generator;
	}

	public static Builder builder() {
		return new Builder();
	}

	/** The items the tab shows, in order. */
	public List<Item> items() {
		List<Item> items = new ArrayList<>();
		generator.accept(new ItemDisplayParameters(), item -> items.add(item.m_5456_()));
		return items;
	}

	public static class Builder {
		private Component title;
		private Supplier<ItemStack> icon;
		/**
		 * Stays null without m_257501_, so items() then throws a NullPointerException, unlike
		 * Minecraft, whose builder starts with a generator that adds nothing.
		 */
		private DisplayItemsGenerator generator;
		private List<ResourceLocation> tabsBefore = List.of();

		public Builder m_257941_(Component title) {
			this.title = title;
			return this;
		}

		public Builder m_257737_(Supplier<ItemStack> icon) {
			this.icon = icon;
			return this;
		}

		public Builder m_257501_(DisplayItemsGenerator generator) {
			this.generator = generator;
			return this;
		}

		public Builder withTabsBefore(ResourceLocation... tabs) {
			tabsBefore = List.of(tabs);
			return this;
		}

		public CreativeModeTab m_257652_() {
			return new CreativeModeTab(this);
		}
	}

	public interface DisplayItemsGenerator {
		void accept(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}

	public static class ItemDisplayParameters {
	}
}
