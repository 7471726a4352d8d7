/*
 * Smooths a stream of scalar measurements with a one-dimensional Kalman filter. Each instance
 * keeps its estimate and covariance between calls, so every applyFilter call builds on the one
 * before. The first call seeds the state from the measurement, and each later call predicts from
 * the model and then corrects toward the new measurement. The two-argument constructor sets
 * transition 1, control gain 0 and measurement gain 1, a constant-value model.
 */
package com.landario.common;

import java.io.Serializable;

public class KalmanFilter implements Serializable {

    private double processNoise;
    private double measurementNoise;
    // current estimate, null until the first measurement
    private Double estimate;
    // covariance of the current estimate
    private double covariance;

    private double stateTransition;
    private double controlGain;
    private double measurementGain;

    public KalmanFilter(double processNoise, double measurementNoise, double stateTransition, double controlGain, double measurementGain) {
        this.processNoise = processNoise;
        this.measurementNoise = measurementNoise;
        this.stateTransition = stateTransition;
        this.controlGain = controlGain;
        this.measurementGain = measurementGain;
    }

    private double predictCovariance() {
        return stateTransition * covariance * stateTransition + processNoise;
    }

    /**
     * Unboxes estimate, so it is only called after the null check in applyFilter.
     */
    private double predictState(double control) {
        return stateTransition * estimate + controlGain * control;
    }

    public KalmanFilter(double processNoise, double measurementNoise) {
        this.processNoise = processNoise;
        this.measurementNoise = measurementNoise;
        this.stateTransition = 1;
        this.controlGain = 0;
        this.measurementGain = 1;
    }

    public double applyFilter(double measurement) {
        return applyFilter(measurement, 0);
    }

    public double applyFilter(double measurement, double control) {
        if (estimate == null) {
            // Seeds the state: with noise values 1 and 4 and a first measurement of 10, the
            // estimate becomes 10 and the covariance 4.
            this.estimate = 1 / measurementGain * measurement;
            this.covariance = 1 / measurementGain * measurementNoise * (1 / measurementGain);
        } else {
            double predictState = predictState(control);
            double predictCovariance = predictCovariance();

            //measurement update
            double K = predictCovariance * measurementGain * (1 / ((measurementGain * predictCovariance * measurementGain) + measurementNoise));
            estimate = predictState + K * (measurement - (measurementGain * predictState));
            covariance = predictCovariance - (K * measurementGain * predictCovariance);
        }

        return estimate;
    }


    @Override
    public String toString() {
        return "KalmanFilter{" +
                "R=" + processNoise +
                ", Q=" + measurementNoise +
                ", A=" + stateTransition +
                ", B=" + controlGain +
                ", C=" + measurementGain +

                ", x=" + estimate +
                ", cov=" + covariance +
                '}';
    }
}
