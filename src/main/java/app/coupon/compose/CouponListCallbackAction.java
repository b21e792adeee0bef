/*
 * Maps an action code to a call on a CouponListInterface listener, as a no-argument Kotlin
 * Function0 that returns Unit. Codes 0, 1 and 2 call onDismissDialog, 3 calls onErrorActionClick,
 * and 4 or any other value calls onCouponHistoryClick. A null listener turns every call into a
 * no-op.
 */
package app.coupon.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.coupon2.presentation.CouponListInterface;

public final class CouponListCallbackAction implements Function0 {
    /**
     * Fixed at construction. For example, actionType 3 makes every invoke call onErrorActionClick.
     */
    public final int actionType;
    public final CouponListInterface listener;

    public CouponListCallbackAction(CouponListInterface cli, int i) {
        this.actionType = i;
        this.listener = cli;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 all reach onDismissDialog by separate but identical branches.
        switch (actionType) {
            case 0: {
                CouponListInterface cli = this.listener;
                // A null listener skips the call, and the branch still returns Unit without a
                // NullPointerException.
                if (cli != null) {
                    cli.onDismissDialog();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CouponListInterface cli = this.listener;
                if (cli != null) {
                    cli.onDismissDialog();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CouponListInterface cli = this.listener;
                if (cli != null) {
                    cli.onDismissDialog();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                CouponListInterface cli = this.listener;
                if (cli != null) {
                    cli.onErrorActionClick();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CouponListInterface cli = this.listener;
                if (cli != null) {
                    cli.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
            }
            // Every value outside 0 to 4, negatives included, lands here and behaves like code 4.
            default: {
                CouponListInterface cli = this.listener;
                if (cli != null) {
                    cli.onCouponHistoryClick();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
