// Stand-in for a composition player's state machine fields: records the chunks started and whether it finished.
package composition;

import java.util.ArrayList;
import java.util.List;

public class Player {
    public final Stats stats = new Stats();
    public Object pendingTask;
    public int state;
    public Period period;
    public Chunk chunk;
    public PeriodConfig periodConfig;
    public long position;
    public boolean finished;
    /** Offsets of the chunks started, in order. */
    public final List<Long> startedOffsets = new ArrayList<>();

    public Player(Period period) { this.period = period; }

    public void startChunk(Period period, Chunk chunk, long position, long offset) {
        this.period = period;
        startedOffsets.add(offset);
    }

    public static void finish(Player player) { player.finished = true; }
}
