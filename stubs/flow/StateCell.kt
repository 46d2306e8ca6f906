// A state cell with atomic compare-and-set is kotlinx-coroutines' MutableStateFlow.
package flow

typealias StateCell = kotlinx.coroutines.flow.MutableStateFlow<Any?>
