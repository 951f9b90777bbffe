package unnamed;

import java9.util.function.Predicate;

/**
 * A predicate that holds one value and tests other objects with that value's equals; a null stored
 * value makes every test throw NullPointerException.
 */
public final class ObjectPredicate implements Predicate {
    public final Object value;

    public ObjectPredicate(Object value) {
        this.value = value;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The stored value's equals decides, as in Predicate.isEqual.
        return this.value.equals(obj);
    }
}
