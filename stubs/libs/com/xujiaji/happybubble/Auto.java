// Stand-in for HappyBubble (com.xujiaji.happybubble.Auto): on which sides of the clicked view the bubble may open.
package com.xujiaji.happybubble;

public enum Auto {
    AROUND, UP_AND_DOWN, LEFT_AND_RIGHT
}
