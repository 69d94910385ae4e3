/*
 * Applier wrapper that shifts child indexes by a fixed offset, but only at the top level. down and
 * up track the nesting depth, and insert, move and remove add the offset only while the depth is
 * zero. Other calls pass straight through, except clear, which raises a runtime error.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier2 implements Applier {
	public final Applier delegate;
	public final int offset;
	/**
	 * Count of down calls not yet matched by up; zero means the calls target the root's own
	 * children.
	 */
	public int nesting;

	public OffsetApplier2(Applier delegate, int offset) {
		this.delegate = delegate;
		this.offset = offset;
	}

	@Override
	public Object getCurrent() {
		return this.delegate.getCurrent();
	}

	@Override
	public void insertTopDown(int index, Object instance) {
		// With offset 3 at depth 0, index 2 reaches the delegate as 5; after one down, the same
		// call passes 2 unchanged.
		this.delegate.insertTopDown(index + (this.nesting == 0 ? this.offset : 0), instance);
	}

	@Override
	public void down(Object instance) {
		++this.nesting;
		this.delegate.down(instance);
	}

	@Override
	public void clear() {
		ComposerKt.composeImmediateRuntimeError("Clear is not valid on OffsetApplier");
	}

	@Override
	public void onEndChanges() {
		this.delegate.onEndChanges();
	}

	@Override
	public void move(int from, int to, int count) {
		// Both ends shift by the same amount, so the relative move and the count are kept.
		int offset = this.nesting == 0 ? this.offset : 0;
		this.delegate.move(from + offset, to + offset, count);
	}

	@Override
	public void remove(int index, int count) {
		this.delegate.remove(index + (this.nesting == 0 ? this.offset : 0), count);
	}

	@Override
	public void up() {
		if (this.nesting <= 0) {
			ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
		}

		--this.nesting;
		this.delegate.up();
	}

	@Override
	public void apply(Function2 block, Object node) {
		this.delegate.apply(block, node);
	}

	@Override
	public void insertBottomUp(int index, Object instance) {
		this.delegate.insertBottomUp(index + (this.nesting == 0 ? this.offset : 0), instance);
	}
}
