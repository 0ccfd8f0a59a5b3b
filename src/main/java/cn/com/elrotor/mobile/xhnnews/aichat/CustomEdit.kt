/*
 * Renders a text input built on BasicTextField whose text is owned by the caller: each edit goes
 * out through onValueChange and only shows once it returns as value. A decoration row lays out an
 * optional leading drawable, the editable text with a placeholder under it, and a clear icon.
 * Local focus state, set by the field's focus modifier, decides with the current text whether the
 * clear icon appears.
 */
package cn.com.elrotor.mobile.xhnnews.aichat

import cn.com.elrotor.composebase.modifierext.colorFromHex
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.com.elrotor.composebase.composables.VocText
/**
 * modifier has no default, so callers must pass one; the focus listener is chained onto it.
 */
@Composable
fun CustomEdit(
    value: String = "",
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String = "请输入",
    @DrawableRes leadingIcon: Int = -1,
    spacing: Dp = 6.dp,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Brush = SolidColor(MaterialTheme.colorScheme.primary),
    placeholderColor: Color = "#A2A9C5".colorFromHex(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    showClearButton: Boolean = true,
) {
    // Remembered per call site and starting false, so the clear icon stays hidden until the field
    // first gains focus.
    var isFocused by remember { mutableStateOf(false) }
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        modifier = modifier.onFocusChanged { isFocused = it.isFocused },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = cursorBrush,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = verticalAlignment
            ) {
                // -1 marks "no icon"; any other value goes to painterResource and must be a real
                // drawable id, and the spacing is added only with the icon.
                if (leadingIcon != -1) {
                    Image(painter = painterResource(id = leadingIcon), contentDescription = null)
                    Spacer(modifier = Modifier.width(spacing))
                }
                // weight(1f) gives the text area all width left over, pushing the clear icon to
                // the row's end.
                Box(modifier = Modifier.weight(1f)) {
                    // Placeholder is drawn beneath the text field
                    if (value.isEmpty()) {
                        // Sharing textStyle keeps the placeholder aligned with typed text; it
                        // vanishes once the caller feeds back a non-empty value.
                        VocText(
                            text = placeholder,
                            color = placeholderColor,
                            style = textStyle
                        )
                    }
                    innerTextField()
                }
                // For example, with value "abc" the icon shows while focused and hides on blur,
                // though the text remains.
                if (showClearButton && isFocused && value.isNotEmpty()) {
                    Image(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                        modifier = Modifier.clickable {
                            // Clearing goes through the caller, so the field empties and the
                            // placeholder returns only if the caller stores "".
                            onValueChange("")
                        }
                    )
                }
            }
        })
}
