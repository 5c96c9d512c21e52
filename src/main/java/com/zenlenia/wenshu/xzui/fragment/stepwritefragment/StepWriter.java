package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

final class StepWriter {

    enum State { IDLE, GENERATING, COMPLETED, FAILED, CANCELLED }

    interface Callback {
        void onText(String text);

        void onSegmentDone();

        void onError(String message, List<String> illegalWords);
    }

    interface Cancelable {
        void cancel();
    }

    interface Transport {
        Cancelable generate(GenerationRequest request, Callback callback);
    }

    interface Listener {
        void onChanged();

        void onCompleted();

        void onFailed(String message, List<String> illegalWords);
    }

    static final class GenerationSpec {
        final String from;
        final String promptId;
        final List<String> outlines;
        final List<String> conditions;
        final String summary;
        final String numSize;
        final boolean segmented;

        GenerationSpec(String from, String promptId, List<String> outlines, List<String> conditions,
                       String summary, String numSize, boolean segmented) {
            if (promptId == null || promptId.trim().isEmpty()
                    || outlines == null || outlines.isEmpty()) {
                throw new IllegalArgumentException("生成参数不完整，请返回上一步重试");
            }
            for (String outline : outlines) {
                if (outline == null || outline.trim().isEmpty()) {
                    throw new IllegalArgumentException("大纲不能为空，请返回上一步检查");
                }
            }
            this.from = from;
            this.promptId = promptId;
            this.outlines = Collections.unmodifiableList(new ArrayList<>(outlines));
            this.conditions = conditions == null
                    ? Collections.<String>emptyList()
                    : Collections.unmodifiableList(new ArrayList<>(conditions));
            // These modes read conditions 0, 1 and 2 and use the last entry as summary, so at
            // least four entries are required.
            if (usesConditions() && this.conditions.size() < 4) {
                throw new IllegalArgumentException("生成参数不完整，请返回上一步重试");
            }
            this.summary = usesConditions()
                    ? this.conditions.get(this.conditions.size() - 1)
                    : summary;
            // Null or empty falls back to "100".
            this.numSize = numSize == null || numSize.isEmpty() ? "100" : numSize;
            this.segmented = segmented;
        }

        private boolean usesConditions() {
            return "xdth".equals(from)
                    || "ldjh".equals(from)
                    || "gzhb".equals(from)
                    || "zlfx".equals(from)
                    || "ghjh".equals(from)
                    || "xgyj".equals(from);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof GenerationSpec)) {
                return false;
            }
            GenerationSpec that = (GenerationSpec) other;
            return segmented == that.segmented
                    && Objects.equals(from, that.from)
                    && promptId.equals(that.promptId)
                    && outlines.equals(that.outlines)
                    && conditions.equals(that.conditions)
                    && Objects.equals(summary, that.summary)
                    && numSize.equals(that.numSize);
        }

        @Override
        public int hashCode() {
            return Objects.hash(from, promptId, outlines, conditions, summary, numSize, segmented);
        }

        /**
         * Builds the argument list for one request. Example, not segmented and not a conditions
         * mode, with conditions [c] and outlines [A, B]: [c, summary, "1.A\n2.B"]. When segmented,
         * the outline for segmentIndex comes first and no numbered outline list is added.
         */
        List<String> buildArgs(int segmentIndex) {
            List<String> args = new ArrayList<>();
            if (segmented) {
                args.add(outlines.get(segmentIndex));
            }
            if (usesConditions()) {
                args.add(conditions.get(0));
                args.add(conditions.get(1));
                args.add(numSize);
                args.add(conditions.get(2));
                args.add(summary);
            } else {
                if (!segmented) {
                    args.addAll(conditions);
                }
                args.add(summary);
            }

            if (!segmented) {
                StringBuilder outline = new StringBuilder();
                for (int i = 0; i < outlines.size(); i++) {
                    if (i > 0) {
                        outline.append('\n');
                    }
                    outline.append(i + 1).append('.').append(outlines.get(i));
                }
                args.add(outline.toString());
            }
            return Collections.unmodifiableList(args);
        }
    }

    static final class GenerationRequest {
        final long generationId;
        final long requestId;
        final int segmentIndex;
        final String promptId;
        final List<String> args;
        private final StringBuilder text = new StringBuilder();

        private GenerationRequest(long generationId, long requestId, int segmentIndex,
                                  GenerationSpec spec) {
            this.generationId = generationId;
            this.requestId = requestId;
            this.segmentIndex = segmentIndex;
            this.promptId = spec.promptId;
            this.args = spec.buildArgs(segmentIndex);
        }
    }

    private final Transport transport;
    private final Listener listener;
    private final StringBuilder output = new StringBuilder();
    private final List<String> results = new ArrayList<>();

    private State state = State.IDLE;
    private GenerationSpec spec;
    private GenerationRequest currentRequest;
    private Cancelable activeCall;
    private long generationId;
    private long requestCounter;
    private int segmentIndex;

    StepWriter(Transport transport, Listener listener) {
        this.transport = transport;
        this.listener = listener;
    }

    boolean canStart() {
        return spec != null && !isGenerating();
    }

    /**
     * Refuses while a run is active; the caller must cancel first. Bumping generationId makes any
     * late callback from an earlier run fail isCurrent.
     */
    boolean start(GenerationSpec next) {
        if (next == null || isGenerating()) {
            return false;
        }
        spec = next;
        generationId++;
        segmentIndex = 0;
        output.setLength(0);
        results.clear();
        // One slot per outline when segmented, otherwise a single slot. Slots stay null until
        // their segment finishes, so a failed or cancelled run leaves nulls in getResults.
        results.addAll(Collections.nCopies(spec.segmented ? spec.outlines.size() : 1, null));
        state = State.GENERATING;
        listener.onChanged();
        startNextSegment();
        return true;
    }

    /**
     * Safe to call in any state; the listener is notified only if a run was actually stopped.
     */
    void cancel() {
        boolean wasGenerating = isGenerating();
        if (wasGenerating) {
            state = State.CANCELLED;
        }
        invalidate();
        if (wasGenerating) {
            listener.onChanged();
        }
    }

    String getOutput() {
        return output.toString();
    }

    List<String> getResults() {
        return Collections.unmodifiableList(new ArrayList<>(results));
    }

    boolean isCompleted() {
        return state == State.COMPLETED;
    }

    boolean isGenerating() {
        return state == State.GENERATING;
    }

    boolean isWaitingForText() {
        // True from the moment a request is issued until its first non-empty chunk arrives.
        return currentRequest != null && currentRequest.text.length() == 0;
    }

    GenerationSpec getSpec() {
        return spec;
    }

    State getState() {
        return state;
    }

    GenerationRequest getCurrentRequest() {
        return currentRequest;
    }

    // Callbacks from stale or cancelled requests are ignored.
    boolean isCurrent(GenerationRequest request) {
        return isGenerating()
                && request != null
                && currentRequest == request
                && request.generationId == generationId
                && request.requestId == requestCounter;
    }

    private void startNextSegment() {
        if (!isGenerating()) {
            return;
        }
        // Pre-increment gives every request a distinct requestId, which isCurrent compares against
        // requestCounter.
        final GenerationRequest request = new GenerationRequest(
                generationId, ++requestCounter, segmentIndex, spec);
        currentRequest = request;
        if (spec.segmented) {
            output.append("\n\n")
                    .append(segmentIndex + 1)
                    .append('、')
                    .append(spec.outlines.get(segmentIndex))
                    .append("\n\n");
        }
        listener.onChanged();

        // The transport may call back synchronously inside generate, completing or failing this
        // request before it returns. Only store the call if the request is still current;
        // otherwise cancel the call it handed back.
        Cancelable call;
        try {
            call = transport.generate(request, new Callback() {
                @Override
                public void onText(String text) {
                    appendText(request, text);
                }

                @Override
                public void onSegmentDone() {
                    StepWriter.this.onSegmentDone(request);
                }

                @Override
                public void onError(String message, List<String> illegalWords) {
                    fail(request, message, illegalWords);
                }
            });
        } catch (RuntimeException e) {
            // A throwing transport is reported like any other failure, so the run leaves
            // GENERATING.
            fail(request, "生成失败，请重试", Collections.<String>emptyList());
            return;
        }

        if (isCurrent(request)) {
            activeCall = call;
            if (call == null) {
                fail(request, "生成失败，请重试", Collections.<String>emptyList());
            }
        } else if (call != null) {
            call.cancel();
        }
    }

    private void appendText(GenerationRequest request, String text) {
        if (!isCurrent(request) || text == null || text.isEmpty()) {
            return;
        }
        String cleaned = text;
        // Only the first non-empty chunk of a segment is stripped, so the text after the segment
        // heading does not open with punctuation or blank lines.
        if (spec.segmented && request.text.length() == 0) {
            // Keep the original chunk if stripping would leave nothing.
            String stripped = stripLeadingPunctuation(text);
            if (!stripped.isEmpty()) {
                cleaned = stripped;
            }
        }
        // Turns a literal backslash followed by n in the streamed text into a real line break.
        cleaned = cleaned.replace("\\n", "\n");
        request.text.append(cleaned);
        output.append(cleaned);
        listener.onChanged();
    }

    private void onSegmentDone(GenerationRequest request) {
        if (!isCurrent(request)) {
            return;
        }
        // A segment holding only whitespace fails the whole run instead of storing an empty
        // result.
        if (request.text.toString().trim().isEmpty()) {
            fail(request, "本段未生成正文，请重新生成", Collections.<String>emptyList());
            return;
        }
        results.set(request.segmentIndex, request.text.toString());
        // Cleared before startNextSegment, so invalidate cannot cancel the finished call and
        // isWaitingForText tracks the new request.
        currentRequest = null;
        activeCall = null;
        segmentIndex++;
        if (segmentIndex == results.size()) {
            state = State.COMPLETED;
            listener.onChanged();
            listener.onCompleted();
        } else {
            startNextSegment();
        }
    }

    private void fail(GenerationRequest request, String message, List<String> illegalWords) {
        if (!isCurrent(request)) {
            return;
        }
        List<String> safeWords = illegalWords == null
                ? Collections.<String>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(illegalWords));
        // Removes every reported word from the visible output, including segment headings, but not
        // from results or request.text.
        String cleaned = output.toString();
        for (String word : safeWords) {
            if (word != null && !word.isEmpty()) {
                cleaned = cleaned.replace(word, "");
            }
        }
        output.setLength(0);
        output.append(cleaned);
        // FAILED is set before invalidate so isGenerating is already false when the listener runs.
        state = State.FAILED;
        invalidate();
        listener.onChanged();
        listener.onFailed(message == null || message.isEmpty() ? "生成失败，请重试" : message,
                safeWords);
    }

    private void invalidate() {
        generationId++;
        currentRequest = null;
        Cancelable call = activeCall;
        activeCall = null;
        if (call != null) {
            call.cancel();
        }
    }

    private static String stripLeadingPunctuation(String text) {
        int index = 0;
        while (index < text.length() && isLeadingPunctuation(text.charAt(index))) {
            index++;
        }
        return text.substring(index);
    }

    private static boolean isLeadingPunctuation(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r'
                || "，。；：、？！…—·,.;:?!-_()[]{}\"'`".indexOf(c) >= 0;
    }
}
