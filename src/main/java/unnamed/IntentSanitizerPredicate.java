package unnamed;

import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    /**
     * Holds no state, so the single INSTANCE can be shared.
     */
    public static final IntentSanitizerPredicate INSTANCE = new IntentSanitizerPredicate();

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

    /**
     * The combinators are the interface defaults. The test accepts every value, as the filter of
     * IntentSanitizer.Builder.allowExtra(key, clazz) does.
     */
    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
