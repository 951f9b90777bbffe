package unnamed;

import java9.util.function.Predicate;

/**
 * Tests each argument against the value captured at construction.
 */
public final class ObjectPredicate implements Predicate {
    public final Object value;

    public ObjectPredicate(Object obj) {
        this.value = obj;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // The comparison is delegated to PredicateDefaults.equalsTarget, with the stored value
        // first.
        return PredicateDefaults.equalsTarget(this.value, obj);
    }
}
