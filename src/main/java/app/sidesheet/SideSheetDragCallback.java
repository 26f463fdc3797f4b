/*
 * Supplies the positions, margins and drag decisions a SideSheetBehavior works with, through the
 * SheetDragCallback contract. Each method switches on edge, and the two sides mirror each other:
 * the left side reads and writes leftMargin, and the right side uses rightMargin and measures from
 * behavior.m. Every number comes from behavior fields read fresh on each call, so results follow
 * whatever the behavior currently holds.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.sheet.SheetDragCallback;

/**
 * Edge-specific sheet geometry: edge 0 anchors the sheet to the left, any other value to the right.
 */
public final class SideSheetDragCallback extends SheetDragCallback {
    public final int edge;
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
      this.edge = edge;
      this.sheetBehavior = behavior;
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams params, int position, int margin) {
        switch(this.edge) {
            case 0:
                // On the left edge the given margin is written only while position is at most
                // behavior.m.
                if (position <= this.sheetBehavior.m) {
                    params.leftMargin = margin;
                }
                break;
            default:
                // On the right edge the margin argument is replaced by behavior.m, and rightMargin
                // becomes the gap to position: with m 1080 and position 900 it is 180. Positions
                // beyond m leave it unchanged.
                margin = this.sheetBehavior.m;
                if (position <= margin) {
                    params.rightMargin = margin - position;
                }
        }

    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams params) {
        switch(this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final float getFraction(int position) {
        switch(this.edge) {
            case 0: {
                // On the left, the result is 0 at the hidden position and 1 at the expanded one:
                // with hidden -300 and expanded 0, position -150 gives 150 / 300 = 0.5.
                float hidden = (float)this.getHiddenPosition();
                return ((float)position - hidden) / ((float)this.getExpandedPosition() - hidden);
            }
            default: {
                // On the right, the result is measured from behavior.m toward the expanded
                // position: with m 1080 and expanded 780, position 930 gives (1080 - 930) / (1080
                // - 780) = 0.5.
                float parentEdge = (float)this.sheetBehavior.m;
                return (parentEdge - (float)position) / (parentEdge - (float)this.getExpandedPosition());
            }
        }
    }

    @Override
    public final int getEdgeMargin(ViewGroup.MarginLayoutParams params) {
        switch(this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    @Override
    public final int getExpandedPosition() {
        switch(this.edge) {
            case 0: {
                SideSheetBehavior behavior = this.sheetBehavior;
                // Clamped at 0: n 10 and o 20 give 30, and a negative sum gives 0.
                return Math.max(0, behavior.n + behavior.o);
            }
            default: {
                SideSheetBehavior behavior = this.sheetBehavior;
                // On the right, the expanded position is m - l - o, clamped at 0: m 1080, l 300
                // and o 0 give 780.
                return Math.max(0, behavior.m - behavior.l - behavior.o);
            }
        }
    }

    @Override
    public final int getHiddenPosition() {
        switch(this.edge) {
            case 0:
                SideSheetBehavior behavior = this.sheetBehavior;
                // On the left, the hidden position is -(l + o): l 300 and o 0 give -300.
                return -behavior.l - behavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getOffset() {
        switch(this.edge) {
            case 0:
                return this.sheetBehavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getCollapsedPosition() {
        switch(this.edge) {
            case 0:
                return -this.sheetBehavior.l;
            default:
                // On the right edge, the collapsed and expanded positions are the same value.
                return this.getExpandedPosition();
        }
    }

    @Override
    public final int getViewEdgeOffset(View view) {
        switch(this.edge) {
            case 0:
                return view.getRight() + this.sheetBehavior.o;
            default:
                return view.getLeft() - this.sheetBehavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout layout) {
        switch(this.edge) {
            case 0:
                return layout.getLeft();
            default:
                return layout.getRight();
        }
    }

    @Override
    public final int getDirection() {
        switch(this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isFlingForward(float velocity) {
        switch(this.edge) {
            case 0:
                // Forward means positive velocity on the left edge and negative velocity on the
                // right.
                return velocity > 0.0F;
            default:
                return velocity < 0.0F;
        }
    }

    @Override
    public final boolean shouldSettleHidden(View view) {
        switch(this.edge) {
            case 0:
                // On the left, the sheet settles hidden when its right side is below half of
                // (expanded - hidden), using integer division: expanded 0 and hidden -300 make the
                // test right < 150.
                return view.getRight() < (this.getExpandedPosition() - this.getHiddenPosition()) / 2;
            default:
                // On the right, the sheet settles hidden when its left side is past the midpoint
                // of expanded and m: 780 and 1080 make the test left > 930.
                return view.getLeft() > (this.getExpandedPosition() + this.sheetBehavior.m) / 2;
        }
    }

    @Override
    public final boolean isFlingOverThreshold(float velocity, float otherVelocity) {
        switch(this.edge) {
            case 0:
                // Both edges apply the same test: velocity must outweigh otherVelocity in
                // magnitude and exceed 500 in magnitude.
                if (Math.abs(velocity) > Math.abs(otherVelocity)) {
                    float abs = Math.abs(velocity);
                    this.sheetBehavior.getClass();
                    if (abs > 500) {
                        return true;
                    }
                }

                return false;
            default:
                if (Math.abs(velocity) > Math.abs(otherVelocity)) {
                    float abs = Math.abs(velocity);
                    this.sheetBehavior.getClass();
                    if (abs > 500) {
                        return true;
                    }
                }

                return false;
        }
    }

    @Override
    public final boolean isPastThreshold(View view, float velocity) {
        switch(this.edge) {
            case 0: {
                float left = (float)view.getLeft();
                SideSheetBehavior behavior = this.sheetBehavior;
                // Adds velocity times behavior.k to the view's left side and compares the
                // magnitude with 0.5: with velocity 0 this reduces to |left| > 0.5. The right edge
                // does the same with the view's right side.
                float abs = Math.abs(velocity * behavior.k + left);
                behavior.getClass();
                return abs > 0.5F;
            }
            default: {
                float right = (float)view.getRight();
                SideSheetBehavior behavior = this.sheetBehavior;
                float abs = Math.abs(velocity * behavior.k + right);
                behavior.getClass();
                return abs > 0.5F;
            }
        }
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams params, int margin) {
        switch(this.edge) {
            case 0:
                params.leftMargin = margin;
                break;
            default:
                params.rightMargin = margin;
        }

    }
}
