// Stand-in for Compose Material 2 (androidx.compose.material.ModalBottomSheetValue), not served at Compose 1.6:
// the states of a modal bottom sheet.
package androidx.compose.material

enum class ModalBottomSheetValue {
    Hidden,
    Expanded,
    HalfExpanded
}
