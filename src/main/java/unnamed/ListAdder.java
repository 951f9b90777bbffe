/*
 * A Consumer that appends each accepted element to the list given to its constructor. The list is
 * held by reference, so the caller sees every addition.
 */
package unnamed;

import java.util.List;

import java9.util.function.Consumer;

public final class ListAdder implements Consumer {
    public final List list;

    public ListAdder(List list) {
        this.list = list;
    }

    @Override // java9.util.function.Consumer
    public final void accept(Object obj) {
        this.list.add(obj);
    }

    @Override // java9.util.function.Consumer
    public Consumer andThen(Consumer consumer) {
        // Composition is the interface default.
        return Consumer.super.andThen(consumer);
    }
}
