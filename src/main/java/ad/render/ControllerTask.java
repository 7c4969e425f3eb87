/*
 * Adapts an MraidPlacement to Runnable so its update() can be handed to any executor or handler;
 * run() calls update() whatever value kind holds.
 */
package ad.render;

public final class ControllerTask implements Runnable {
    public final int kind;
    public final MraidPlacement owner;

    public ControllerTask(MraidPlacement owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                owner.update();
                return;
            }
            default: {
                owner.update();
                return;
            }
        }
    }
}
