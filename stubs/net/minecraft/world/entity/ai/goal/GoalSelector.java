// Stand-in for Minecraft's GoalSelector (not the real game): runs goals by priority, one per flag at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> locks = new EnumMap<>(Goal.Flag.class);

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void addGoal(int priority, Goal goal) {
		m_25352_(priority, goal);
	}

	/** Stops what can't go on, starts what can use its flags (taking them from lower priorities), then ticks the running goals. */
	public void tick() {
		goals.stream().filter(e -> e.running && !e.goal.m_8045_()).forEach(this::stop);
		for (Entry entry : goals) {
			if (!entry.running && entry.goal.flags.stream().allMatch(f -> !locks.containsKey(f) || locks.get(f).priority > entry.priority) && entry.goal.m_8036_()) {
				entry.goal.flags.stream().map(locks::get).filter(e -> e != null).distinct().toList().forEach(this::stop);
				entry.goal.flags.forEach(f -> locks.put(f, entry));
				entry.running = true;
				entry.goal.start();
			}
		}
		goals.stream().filter(e -> e.running).forEach(e -> e.goal.m_8037_());
	}

	private void stop(Entry entry) {
		entry.running = false;
		entry.goal.m_8041_();
		entry.goal.flags.forEach(f -> locks.remove(f, entry));
	}
}
