package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    /**
     * Holds no state, so the single INSTANCE can be shared.
     */
    public static final IntentSanitizerPredicate INSTANCE = new IntentSanitizerPredicate();

    @Override
    public Predicate and(Predicate predicate) {
        return CorePredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return CorePredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return CorePredicateDefaults.or(this, predicate);
    }

    /**
     * The combinators come from CorePredicateDefaults, and the test itself is
     * IntentSanitizer.Builder.f.
     */
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.f(obj);
    }
}
