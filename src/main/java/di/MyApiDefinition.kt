/*
 * Produces MyApi by building a new RetrofitServiceProvider and taking its myApi; scope and
 * parameters are unused.
 */
package di

import com.quaravia.andhouseholdappliancessubsidy.data.net.RetrofitServiceProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MyApiDefinition = { _: Scope, _: DefinitionParameters -> RetrofitServiceProvider().myApi }
