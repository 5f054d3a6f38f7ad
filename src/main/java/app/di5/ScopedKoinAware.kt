/*
 * Extends KoinAware with a Koin Scope that implementers must supply.
 */
package app.di5

import org.koin.core.scope.Scope

interface ScopedKoinAware : KoinAware {
  val scope: Scope
}
