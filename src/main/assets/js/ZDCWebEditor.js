/* Reports the editor content, its height and the caret position to the app ("ZDWebViewNativeHandler"). */
(function () {
    function handler() { return window.ZDWebViewNativeHandler; }
    function reportHeight() {
        if (handler()) handler().onContentHeightChanged(document.documentElement.scrollHeight);
    }
    function reportCaret() {
        var sel = window.getSelection();
        if (!handler() || !sel || sel.rangeCount === 0) return;
        var rect = sel.getRangeAt(0).getBoundingClientRect();
        handler().onCaretMoved(rect.left + window.scrollX, rect.bottom + window.scrollY);
    }
    document.addEventListener('DOMContentLoaded', function () {
        var c = document.getElementById('content');
        c.addEventListener('input', function () {
            // An emptied editor keeps a <br>; clear it so the hint shows again.
            if (c.innerText.trim() === '' && c.children.length <= 1) c.innerHTML = '';
            if (handler()) handler().onContentChanged(c.innerHTML);
            reportHeight();
            reportCaret();
        });
        c.addEventListener('keyup', reportCaret);
        c.addEventListener('click', reportCaret);
        reportHeight();
    });
    window.addEventListener('load', reportHeight);
})();
