// Stand-in for androidx.compose.material.ModalBottomSheetValue (compose material-android is served only at 1.7.6+,
// outside the project's Compose 1.6 set): the enum of the modal bottom sheet states.
package androidx.compose.material

enum class ModalBottomSheetValue {
    Hidden,
    Expanded,
    HalfExpanded
}
