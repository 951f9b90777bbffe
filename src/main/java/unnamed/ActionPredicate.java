package unnamed;

import androidx.core.util.Predicate;

/**
 * A stateless predicate shared through INSTANCE. and, or and negate are the interface defaults.
 */
public final class ActionPredicate implements Predicate {
    public static final ActionPredicate INSTANCE = new ActionPredicate();

    @Override // androidx.core.util.Predicate
    public Predicate and(Predicate predicate) {
        return Predicate.super.and(predicate);
    }

    @Override // androidx.core.util.Predicate
    public Predicate negate() {
        return Predicate.super.negate();
    }

    @Override // androidx.core.util.Predicate
    public Predicate or(Predicate predicate) {
        return Predicate.super.or(predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The argument must be a String. Any other type throws ClassCastException before the check
        // runs. Like IntentSanitizer.Builder's default filter, it then refuses every value.
        String value = (String) obj;
        return false;
    }
}
