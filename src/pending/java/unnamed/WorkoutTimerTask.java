/*
 * On each firing, posts work to the controller's handler, so the fields this task changes are
 * written on that handler's thread and not on the timer thread. In state ordinal 2 it counts a
 * tick, adds distance and energy for one interval and notifies the listener. In ordinal 3 it
 * counts stopCountdown down and sets STOPPED at zero.
 */
package unnamed;

import java.util.TimerTask;

public final class WorkoutTimerTask extends TimerTask {
    public final FtmsClient controller;

    public WorkoutTimerTask(FtmsClient ftmsController) {
        this.controller = ftmsController;
    }

    @Override
    public final void run() {
        this.controller.handler.post(new Runnable() {
            @Override
            public final void run() {
                FtmsClient controller = WorkoutTimerTask.this.controller;
                switch (controller.getState().ordinal()) {
                    case 2:
                        controller.tickCount = Integer.valueOf(controller.tickCount.intValue() + 1);
                        // Distance grows by speed / 3600 for each unit of intervalMs / 1000; speed
                        // 7.2 with 1000 ms adds 0.002.
                        controller.distance += ((double) (controller.speed / 3600.0d)) * ((double) (controller.intervalMs.intValue() / 1000));
                        // With usePowerModel false, b is 9, which matches no branch, so only
                        // tickCount and distance change.
                        byte b = controller.usePowerModel ? controller.powerModel : (byte) 9;
                        if (b != 0) {
                            if (b != 1) {
                                // Model 2 scales speed by 0.621371192 and picks one of two
                                // formulas split at 3.7, both weighted by drag + 1 and weight;
                                // scaled speeds below 0.1 add no energy.
                                if (b == 2) {
                                    Integer num = controller.weight;
                                    Integer drag = controller.drag;
                                    double d2 = controller.speed * 0.621371192d;
                                    if (d2 >= 0.1d && d2 <= 3.7d) {
                                        controller.totalEnergy += ((d2 * 0.137d * (drag.intValue() + 1)) + ((d2 * 0.768d) + 1.0d)) * num.intValue()
                                                / 3600.0d * (controller.intervalMs.intValue() / 1000);
                                    } else if (d2 > 3.7d) {
                                        controller.totalEnergy += ((d2 * 0.0685d * (drag.intValue() + 1)) + ((d2 * 1.532d) + 1.0d)) * num.intValue()
                                                / 3600.0d * (controller.intervalMs.intValue() / 1000);
                                    }
                                }
                            } else {
                                // Model 1 adds (scaled speed × weight / 1.75 + incline × 3) / 3600
                                // per interval unit.
                                Integer num2 = controller.weight;
                                double d3 = controller.incline.intValue() * 3;
                                double d4 = controller.speed * 0.621371192d;
                                controller.totalEnergy += ((d4 * num2.intValue()) / 1.75d + d3) / 3600.0d * (controller.intervalMs.intValue() / 1000);
                            }
                        } else {
                            // Model 0 ignores speed: weight 70, incline 2 and 1000 ms add (2 ×
                            // 3.81 + 70) / 3600 ≈ 0.0216.
                            Integer num3 = controller.weight;
                            double d5 = controller.incline.intValue();
                            controller.totalEnergy += ((d5 * 3.81d) + num3.intValue()) / 3600.0d * (controller.intervalMs.intValue() / 1000);
                        }
                        controller.listener.onTick();
                        return;
                    case 3:
                        // The countdown moves only while isRunning is true, and the state changes
                        // only when it reaches exactly 0.
                        if (controller.isRunning()) {
                            controller.stopCountdown = (short) (controller.stopCountdown.shortValue() - 1);
                            if (controller.stopCountdown.shortValue() == 0) {
                                controller.setState(FtmsClient.FtmsState.STOPPED);
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        });
    }
}
