package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier2 implements Applier {
	public final Applier delegate;
	public final int offset;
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
	public void insertAt(int index, Object instance) {
		this.delegate.insertAt(index + (this.nesting == 0 ? this.offset : 0), instance);
	}

	@Override
	public void insertTopDown(Object instance) {
		++this.nesting;
		this.delegate.insertTopDown(instance);
	}

	@Override
	public void clear() {
		IudPromotion.fail("Clear is not valid on OffsetApplier");
	}

	@Override
	public void endInsert() {
		this.delegate.endInsert();
	}

	@Override
	public void move(int from, int to, int count) {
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
			IudPromotion.fail("OffsetApplier up called with no corresponding down");
		}

		--this.nesting;
		this.delegate.up();
	}

	@Override
	public void updateNode(Object node, Function2 block) {
		this.delegate.updateNode(node, block);
	}

	@Override
	public void setAt(int index, Object instance) {
		this.delegate.setAt(index + (this.nesting == 0 ? this.offset : 0), instance);
	}
}
