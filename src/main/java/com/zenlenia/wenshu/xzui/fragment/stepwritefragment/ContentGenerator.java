/*
 * Builds a StepWriter and forwards its work in both directions. For each request the writer makes,
 * the starter creates a PromptStep, records it as the current step and sends it through the given
 * StepStarter. The starter also maps the Callback methods onContent, onError and onClose to the
 * writer's onText, onError and onSegmentDone. Writer events go to the Listener, with onCompleted
 * arriving as onLoginRequired. The query methods all read the writer's state, except currentStep
 * and currentInput, which return the values stored here.
 */
package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import java.util.List;

/**
 * ContentFragment's view of StepWriter: the same generation run (one request a outline item when
 * segmented, headed "N、item"), under the names the fragment uses.
 */
final class ContentGenerator {

    /**
     * getState converts by name, so every writer state must have a constant with the same name
     * here, or valueOf throws IllegalArgumentException.
     */
    enum GenerationState { IDLE, GENERATING, COMPLETED, FAILED, CANCELLED }

    interface Canceller {
        void cancel();
    }

    interface Callback {
        void onContent(String text);

        void onError(String message, List<String> illegalTexts);

        /** The stream of the step ended. */
        void onClose();
    }

    /** Sends one step's request; returns null when nothing was sent. */
    interface StepStarter {
        Canceller start(PromptStep step, Callback callback);
    }

    interface Listener {
        /** A run completed; the fragment then checks the user's rights. */
        void onLoginRequired();

        void onError(String message, List<String> illegalTexts);

        void onUpdate();
    }

    /** One request of a run: the outline item's index, its prompt and its arguments. */
    static final class PromptStep {
        final int index;
        final String promptId;
        final List<String> conditions;
        /**
         * Kept so that isCurrentStep can ask the writer whether this exact request is still its
         * current one.
         */
        private final StepWriter.GenerationRequest request;

        private PromptStep(StepWriter.GenerationRequest request) {
            this.request = request;
            this.index = request.segmentIndex;
            this.promptId = request.promptId;
            this.conditions = request.args;
        }
    }

    /** What to generate; throws IllegalArgumentException with a message for the user. */
    static final class GenerationInput {
        /**
         * Taken from spec.segmented, not from whether items is non-empty.
         */
        final boolean hasItems;
        final List<String> items;
        private final StepWriter.GenerationSpec spec;

        GenerationInput(String from, String promptId, List<String> outlines, List<String> conditions,
                        String summary, String numSize, boolean segmented) {
            spec = new StepWriter.GenerationSpec(from, promptId, outlines, conditions, summary, numSize, segmented);
            items = spec.outlines;
            hasItems = spec.segmented;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode both go to the spec, so two inputs built from equal arguments
            // compare equal.
            return other instanceof GenerationInput && spec.equals(((GenerationInput) other).spec);
        }

        @Override
        public int hashCode() {
            return spec.hashCode();
        }
    }

    private final StepWriter writer;
    /**
     * The last input that start accepted; it is never cleared, not even by cancel.
     */
    private GenerationInput input;
    /**
     * Set before each request is handed to the starter, so it names that step even when the
     * starter returns null.
     */
    private PromptStep step;

    ContentGenerator(StepStarter starter, Listener listener) {
        writer = new StepWriter((request, callback) -> {
            PromptStep next = new PromptStep(request);
            step = next;
            Canceller canceller = starter.start(next, new Callback() {
                @Override
                public void onContent(String text) {
                    callback.onText(text);
                }

                @Override
                public void onError(String message, List<String> illegalTexts) {
                    callback.onError(message, illegalTexts);
                }

                @Override
                public void onClose() {
                    callback.onSegmentDone();
                }
            });
            // A null canceller from the starter reaches the writer as null; otherwise the writer
            // gets a method reference that calls its cancel.
            return canceller == null ? null : canceller::cancel;
        }, new StepWriter.Listener() {
            @Override
            public void onChanged() {
                listener.onUpdate();
            }

            @Override
            public void onCompleted() {
                listener.onLoginRequired();
            }

            @Override
            public void onFailed(String message, List<String> illegalWords) {
                listener.onError(message, illegalWords);
            }
        });
    }

    /** Starts a run unless one is going; false when refused. */
    boolean start(GenerationInput next) {
        if (next == null || writer.isGenerating()) {
            return false;
        }
        // Stored before writer.start runs, so the input is kept even when the writer returns
        // false.
        input = next;
        return writer.start(next.spec);
    }

    void cancel() {
        writer.cancel();
    }

    /** The step being generated, or the last one. */
    PromptStep currentStep() {
        return step;
    }

    GenerationInput currentInput() {
        return input;
    }

    boolean isCurrentStep(PromptStep s) {
        return s != null && writer.isCurrent(s.request);
    }

    boolean isGenerating() {
        return writer.isGenerating();
    }

    /** A request is out and no text of it has come yet. */
    boolean isLoading() {
        // Before the first request, step is null, so this stays false.
        return writer.isGenerating() && writer.isWaitingForText() && step != null;
    }

    boolean isComplete() {
        return writer.isCompleted();
    }

    boolean canRecreate() {
        return writer.canStart();
    }

    String getContent() {
        return writer.getOutput();
    }

    GenerationState getState() {
        return GenerationState.valueOf(writer.getState().name());
    }
}
