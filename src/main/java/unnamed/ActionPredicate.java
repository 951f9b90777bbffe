package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * A stateless predicate shared through INSTANCE. and, or and negate delegate to PredicateDefaults.
 */
public final class ActionPredicate implements Predicate {
    public static final ActionPredicate INSTANCE = new ActionPredicate();

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument must be a String. Any other type throws ClassCastException before the check
        // runs.
        return IntentSanitizer.Builder.j((String) obj);
    }
}
