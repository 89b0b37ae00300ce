// Stand-in for XPopup's PopupAnimator: the animation a popup may name; popups here show without one.
package com.lxj.xpopup.animator

/**
 * Empty here; XPopup's PopupAnimator declares the methods that run show and dismiss animations.
 */
abstract class PopupAnimator
