/*
 * Wraps a success function and runs it on each invocation.
 */
package com.quaravia.andhouseholdappliancessubsidy.module.plan.vm

class AddDiaryCallback(private val success: () -> Unit) {
    operator fun invoke() {
        success()
    }
}
